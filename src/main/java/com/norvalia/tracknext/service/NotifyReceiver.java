/*
 * Turns a tap on an app notification into an action chosen by the int extra notify_type. Types 1
 * to 5 and 10 open a screen, 6 and 7 open a store listing through ACTION_VIEW, and -4 to -7 only
 * dismiss a notification. After any activity start, the notification whose id equals the type is
 * cancelled. An intent that is null or lacks notify_type cancels all notifications instead.
 */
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

@AndroidEntryPoint
public class NotifyReceiver extends Hilt_NotifyReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // A null intent short-circuits before hasExtra is called, so it takes the else branch and
        // cancels everything rather than throwing.
        if (null != intent && intent.hasExtra("notify_type")) {
            LoggerUtility.e("NotifyReceiver", "Intent received");
            Intent targetIntent = new Intent();
            int type = intent.getIntExtra("notify_type", 999);
            switch (type) {
                case 1:
                    targetIntent.setClass(context, AppUpdateActivity.class);
                    // Cases 1 to 3 differ only in the action and the notification_app_update value
                    // handed to AppUpdateActivity.
                    targetIntent.setAction("update");
                    targetIntent.putExtra("notification_app_update", "UPDATE");
                    break;
                case 2:
                    targetIntent.setClass(context, AppUpdateActivity.class);
                    targetIntent.setAction("play_store_update");
                    targetIntent.putExtra("notification_app_update", "play_store_update");
                    break;
                case 3:
                    targetIntent.setClass(context, AppUpdateActivity.class);
                    targetIntent.setAction("LATER");
                    targetIntent.putExtra("notification_app_update", "LATER");
                    break;
                case 4:
                    targetIntent.setClass(context, SplashActivity.class);
                    targetIntent.setAction("LOGIN");
                    targetIntent.putExtra("login", "LOGIN");
                    break;
                case 5:
                    targetIntent.setClass(context, DashboardActivity.class);
                    targetIntent.setAction("mark_present");
                    targetIntent.putExtra("mark_present", "MARK PRESENT");
                    targetIntent.putExtra("FROM", "PRESENT");
                    break;
                case 6:
                    // No class is set here, so the system resolves the target activity from
                    // ACTION_VIEW and the market URI.
                    targetIntent.setAction(Intent.ACTION_VIEW);
                    targetIntent.setData(Uri.parse("market://details?id=com.norvalia.fieldforce"));
                    targetIntent.putExtra("rate_app", "RATE US");
                    break;
                case 7:
                    // feedback clears notification 6 once the activity is started
                    type = 6;
                    targetIntent.setAction(Intent.ACTION_VIEW);
                    targetIntent.setData(Uri.parse("market://details?id=com.norvalia.fieldforce"));
                    targetIntent.putExtra("feedback", "FEEDBACK");
                    break;
                case 10:
                    targetIntent.setClass(context, SplashActivity.class);
                    // Passes notification_target through unchanged as both the action and the FROM
                    // extra; both are null if the sender omitted it.
                    targetIntent.setAction(intent.getStringExtra("notification_target"));
                    targetIntent.putExtra("FROM", intent.getStringExtra("notification_target"));
                    // The dialog image URL, GIF flag and DIALOG_DATA list are copied only when
                    // IS_GIF is present, whatever its value.
                    if(intent.hasExtra("IS_GIF") ){
                        targetIntent.putExtra("DIALOG_IMAGE_URL",intent.getStringExtra("DIALOG_IMAGE_URL"));
                        targetIntent.putExtra("IS_GIF",intent.getBooleanExtra("IS_GIF", false));
                        targetIntent.putExtra("DIALOG_DATA",intent.getStringArrayListExtra("DIALOG_DATA"));
                    }

                    break;
                case -7:
                case -6:
                case -5:
                case -4:
                    // Negating the type gives the notification id to cancel, e.g. -5 becomes 5;
                    // since type stays below 1, no activity is started afterwards.
                    NotificationUtil.cancel(context, type * -1);
                    break;

            }
            // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from a receiver's Context,
            // not an Activity. The cancel uses type, which case 7 has already changed to 6.
            if (type >= 1) {
                targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(targetIntent);
                NotificationUtil.cancel(context, type);
            }
        } else {
            LoggerUtility.e("NotifyReceiver", "No intent received");
            NotificationUtil.cancelAll(context);
        }
    }
}

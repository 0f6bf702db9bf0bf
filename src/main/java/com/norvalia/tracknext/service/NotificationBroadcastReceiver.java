/*
 * Routes notification broadcasts to the one screen that created this receiver, calling that
 * screen's showInApp, onNotificationChanged or screen-specific handlers. The Activity constructor
 * stores the screen in the single field matching its type, so onReceive's if/else chains reach at
 * most one screen per instance. onReceive reads the type and JSON extras and handles odometer
 * types for the dashboard and history screens first. It then sends INAPP messages to showInApp and
 * every other type to onNotificationChanged. A receiver made with the no-argument constructor
 * holds no screen and only logs.
 */
package com.norvalia.tracknext.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.dlc.DLCActivity;
import com.norvalia.tracknext.ui.dlc.loadUnload.LoadUnloadActivity;
import com.norvalia.tracknext.ui.dlc.reasons.group.GroupReasonsActivity;
import com.norvalia.tracknext.ui.dlc.reasons.single.CompletePartialActivity;
import com.norvalia.tracknext.ui.messages.MessagesActivity;
import com.norvalia.tracknext.ui.notificationHistory.NotificationHistoryActivity;
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsTabActivity;
import com.norvalia.tracknext.ui.trips.tripsList.TripsActivity;
import com.norvalia.tracknext.utils.LoggerUtility;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class NotificationBroadcastReceiver extends Hilt_NotificationBroadcastReceiver {
    private static final String TAG = NotificationBroadcastReceiver.class.getSimpleName();

    /**
     * At most one of these screen references is set, by the Activity constructor; the others stay
     * null, and which one is non-null selects the branch onReceive takes.
     */
    private DashboardActivity activityDashboard;
    private NotificationHistoryActivity notificationHistoryActivity;
    private OrderDetailsTabActivity orderDetailsTabActivity;
    private DLCActivity dlcActivity;
    private LoadUnloadActivity loadActivity;
    private CompletePartialActivity completePartialActivity;
    private GroupReasonsActivity groupReasonsActivity;
    private TripsActivity tripsActivity;
    private MessagesActivity messagesActivity;


    /**
     * Leaves every screen field null, so onReceive on such an instance runs injection and logging
     * and then matches no branch.
     */
    public NotificationBroadcastReceiver() {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs the Hilt injection in the generated base class before anything else.
        super.onReceive(context, intent);
        LoggerUtility.e(TAG, "Broadcast Receiver" + TAG);
        String notification_type = intent.getStringExtra("NOTIFICATION_TYPE");
        LoggerUtility.e(TAG, "Broadcast Receiver - notification_type  " + notification_type);
        String notification_type_data = intent.getStringExtra("NOTIFICATION_JSON");
        LoggerUtility.e(TAG, "Broadcast Receiver - notificationData  " + notification_type_data);

        // Maps a null or empty type to an empty string so the equalsIgnoreCase calls on
        // notification_type below cannot throw; an empty type then reaches onNotificationChanged
        // as "".
        if (TextUtils.isEmpty(notification_type)) {
            notification_type = "";
        }

        // The dashboard is handled twice: after this block it still falls through to the chain
        // below. So ODOMTR_RESPONSE first shows the response message and is then also passed to
        // onNotificationChanged("ODOMTR_RESPONSE", data).
        if (activityDashboard != null) {
            // Type comparisons ignore case, so "odomtr_response" matches too.
            if ("ODOMTR_RESPONSE".equalsIgnoreCase(notification_type)) {
                String responseMessage = intent.getStringExtra("RESPONSE_MESSAGE");
                activityDashboard.showMessage(responseMessage, SnackBarBuilder.SnackType.NONE, 0);
            } else if ("ODOMTR_IMG_COMPLETED".equalsIgnoreCase(notification_type)) {
                LoggerUtility.e(TAG, "Broadcast Receiver - ODOMTR_IMG_COMPLETED loop  " + notification_type);
                activityDashboard.signoutAfterOdometer("ODOMTR_IMG_COMPLETED");
            }
        } else if (notificationHistoryActivity != null) {
            // The history screen reacts only to ODOMTR_IMG_COMPLETED and then returns; it has no
            // branch in the chain below, so any other type is dropped for it.
            if ("ODOMTR_IMG_COMPLETED".equalsIgnoreCase(notification_type)) {
                LoggerUtility.e(TAG, "Broadcast Receiver - ODOMTR_IMG_COMPLETED loop  " + notification_type);
                notificationHistoryActivity.onNotificationChanged(notification_type);
                return;
            }
        }

        // At most one branch runs, checked in this order. INAPP sends the "message" extra to
        // showInApp, and any other type forwards the type and the raw JSON string to
        // onNotificationChanged.
        if (activityDashboard != null) {
            if (notification_type.equalsIgnoreCase("INAPP")) {
                String message = intent.getStringExtra("message");
                activityDashboard.showInApp(message);
            } else {
                activityDashboard.onNotificationChanged(notification_type, notification_type_data);
            }
        } else if (orderDetailsTabActivity != null) {
            if (notification_type.equalsIgnoreCase("INAPP")) {
                String message = intent.getStringExtra("message");
                orderDetailsTabActivity.showInApp(message);
            } else {
                orderDetailsTabActivity.onNotificationChanged(notification_type, notification_type_data);
            }
        } else if (dlcActivity != null) {
            if (notification_type.equalsIgnoreCase("INAPP")) {
                String message = intent.getStringExtra("message");
                dlcActivity.showInApp(message);
            } else {
                dlcActivity.onNotificationChanged(notification_type, notification_type_data);
            }
        } else if (loadActivity != null) {
            if (notification_type.equalsIgnoreCase("INAPP")) {
                String message = intent.getStringExtra("message");
                loadActivity.showInApp(message);
            } else {
                loadActivity.onNotificationChanged(notification_type, notification_type_data);
            }
        } else if (completePartialActivity != null) {
            if (notification_type.equalsIgnoreCase("INAPP")) {
                String message = intent.getStringExtra("message");
                completePartialActivity.showInApp(message);
            } else {
                completePartialActivity.onNotificationChanged(notification_type, notification_type_data);
            }
        } else if (groupReasonsActivity != null) {
            if (notification_type.equalsIgnoreCase("INAPP")) {
                String message = intent.getStringExtra("message");
                groupReasonsActivity.showInApp(message);
            } else {
                groupReasonsActivity.onNotificationChanged(notification_type, notification_type_data);

            }

        } else if (tripsActivity != null) {
            if (notification_type.equalsIgnoreCase("INAPP")) {
                String message = intent.getStringExtra("message");
                tripsActivity.showInApp(message);
            } else {
                tripsActivity.onNotificationChanged(notification_type, notification_type_data);
            }
        } else if (messagesActivity != null) {
            if (notification_type.equalsIgnoreCase("INAPP")) {
                String message = intent.getStringExtra("message");
                messagesActivity.showInApp(message);
            } else {
                messagesActivity.onNotificationChanged(notification_type, notification_type_data);

            }

        }
    }

    /**
     * Checks the activity's type in this order and keeps it only in the first matching field. An
     * activity of none of these types, or null, leaves every field null, because instanceof is
     * false for null.
     */
    public NotificationBroadcastReceiver(Activity activity) {
        if (activity instanceof DashboardActivity) {
            activityDashboard = (DashboardActivity) activity;
        } else if (activity instanceof NotificationHistoryActivity) {
            notificationHistoryActivity = (NotificationHistoryActivity) activity;
        } else if(activity instanceof OrderDetailsTabActivity){
            orderDetailsTabActivity = (OrderDetailsTabActivity) activity;
        } else if(activity instanceof DLCActivity){
            dlcActivity = (DLCActivity) activity;
        } else if(activity instanceof LoadUnloadActivity){
            loadActivity = (LoadUnloadActivity) activity;
        }else if(activity instanceof CompletePartialActivity){
            completePartialActivity = (CompletePartialActivity) activity;
        }else if(activity instanceof GroupReasonsActivity){
            groupReasonsActivity = (GroupReasonsActivity) activity;
        }else if(activity instanceof TripsActivity){
            tripsActivity = (TripsActivity) activity;
        }else if(activity instanceof MessagesActivity){
            messagesActivity = (MessagesActivity) activity;
        }

    }


}

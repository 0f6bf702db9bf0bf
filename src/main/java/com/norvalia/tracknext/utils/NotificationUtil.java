/*
 * Builds and posts the app's system notifications and their action buttons through
 * NotificationCompat. The public send methods fill fixed argument slots and all lead into the long
 * sendNotification. That method picks a channel and a sound, takes a short wake lock, applies a
 * text or picture style, attaches up to two actions and posts through notify. Notification ids,
 * content-intent request codes and action request codes are each a shared base plus the
 * notification type, or plus the target's hash. A new notification of a given type therefore
 * replaces the old one, and cancel(type) can remove it. UNREAD_CHAT_COUNT is shared static state:
 * sendChatNotification sets it, and sendNotification reads it when posting.
 */
package com.norvalia.tracknext.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.service.NotifyReceiver;
import com.norvalia.tracknext.ui.about.AboutUsActivity;
import com.norvalia.tracknext.ui.cashDeposit.paymentHistory.PaymentHistoryActivity;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.help.HelpActivity;
import com.norvalia.tracknext.ui.incompleteOrders.IncompleteOrderActivity;
import com.norvalia.tracknext.ui.notificationHistory.NotificationHistoryActivity;
import com.norvalia.tracknext.ui.odometerHistory.OdometerHistoryActivity;
import com.norvalia.tracknext.ui.orderDashboard.OrderDashboardActivity;
import com.norvalia.tracknext.ui.promoDialog.PromoDialogActivity;
import com.norvalia.tracknext.ui.punchedOrders.PunchedOrderActivity;
import com.norvalia.tracknext.ui.relay.activityRelayOrderList.RelayOrderListActivity;
import com.norvalia.tracknext.ui.settings.SettingsActivity;
import com.norvalia.tracknext.ui.splash.SplashActivity;
import com.norvalia.tracknext.ui.trips.tripsList.TripsActivity;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.TripSummaryActivity;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public class NotificationUtil {
  /**
   * Extra key under which each action broadcast carries its id, which is the base plus the type or
   * target hash.
   */
  private static final String NOTIFICATION_TAG = "NorvaLiaNotification";
  /**
   * Holds the last count given to sendChatNotification, starting at 1. It is shown as the
   * notification number only when showUnreadCount is true.
   */
  private static int UNREAD_CHAT_COUNT = 1;
  private static final String TAG = NotificationUtil.class.getSimpleName();

  /**
   * Maps a type to an icon, a label and a PendingIntent flag for a button that broadcasts to
   * NotifyReceiver. Any other type, such as 0, 9 or 10, returns null, and sendNotification simply
   * skips a null action.
   */
  public static NotificationCompat.Action getNotificationAction(
      Context context, int notificationType) {
    int drawableIcon = R.drawable.update_now;
    Intent actionIntent = new Intent();
    int flag = PendingIntent.FLAG_ONE_SHOT;
    String title = "UPDATE NOW";
    switch (notificationType) {
      case 3:
        drawableIcon = R.drawable.update_later;
        title = "LATER";
        flag = PendingIntent.FLAG_ONE_SHOT;
        break;
      case 1:
        drawableIcon = R.drawable.update_now;
        title = "UPDATE";
        flag = PendingIntent.FLAG_ONE_SHOT;
        break;
      case 2:
        drawableIcon = R.drawable.update_now;
        title = "UPDATE NOW";
        flag = PendingIntent.FLAG_ONE_SHOT;
        break;
      case 5:
        drawableIcon = R.drawable.mark_present;
        title = "MARK PRESENT";
        flag = PendingIntent.FLAG_ONE_SHOT;
        break;
      case 4:
        drawableIcon = R.drawable.login_now;
        title = "LOGIN";
        flag = PendingIntent.FLAG_ONE_SHOT;
        break;
      case 6:
        drawableIcon = R.drawable.rate_app;
        title = "RATE US";
        flag = PendingIntent.FLAG_ONE_SHOT;
        break;
      // The four negative types share one DISMISS button. FLAG_CANCEL_CURRENT discards any earlier
      // PendingIntent with the same request code, so the new extras are the ones delivered.
      case -7:
      case -6:
      case -5:
      case -4:
        drawableIcon = R.drawable.clear;
        title = "DISMISS";
        flag = PendingIntent.FLAG_CANCEL_CURRENT;
        break;
      case 7:
        drawableIcon = R.drawable.feedback;
        title = "FEEDBACK";
        flag = PendingIntent.FLAG_ONE_SHOT;
        break;
      case 8:
        drawableIcon = R.drawable.action_chat;
        title = "View Messages";
        flag = PendingIntent.FLAG_ONE_SHOT;
        break;
      default:
        // A null intent marks an unsupported type; the check right after the switch turns it into
        // a null action.
        actionIntent = null;
    }
    if (actionIntent == null) return null;
    actionIntent.setClass(context, NotifyReceiver.class);
    actionIntent.setAction(NotifyReceiver.class.getSimpleName());
    // The request code is the base plus the type, so each type gets its own PendingIntent. For
    // example, LATER (3) and UPDATE (1) differ by 2 and do not overwrite each other on one
    // notification.
    actionIntent.putExtra(NOTIFICATION_TAG, 1810360163 + notificationType);
    actionIntent.putExtra("notify_type", notificationType);
    PendingIntent pendingIntent =
        PendingIntent.getBroadcast(context, 1810360163 + notificationType, actionIntent, flag);

    return new NotificationCompat.Action(drawableIcon, title, pendingIntent);
  }
  /**
   * Maps a target key to the activity that a tap opens, and returns null for an unknown key. A
   * null target throws NullPointerException, because Java's String switch dereferences its
   * argument.
   */
  public static Intent getTargetNotificationIntent(Context context, String target){
    Intent actionIntent;

    switch (target){
      case "R_NEW_HOME":
      case "R_CURRENT_HOME":
      case "R_COMPLETE_HOME":
        // The three home keys open the same activity and differ only in the target passed through
        // the two extras.
        actionIntent = new Intent(context, DashboardActivity.class);
        actionIntent.putExtra("notification_target", target);
        actionIntent.putExtra("FROM", target);
        break;
      case "R_PUNCHED_ORDERS":
        actionIntent = new Intent(context, PunchedOrderActivity.class);
        break;
      case "R_BEAT_PLANNING":
        actionIntent = new Intent(context, TripsActivity.class);
        break;
      case "R_TRIP_SUMMARY":
        actionIntent = new Intent(context, TripSummaryActivity.class);
        break;
      case "R_INCOMPLETE_ORDER":
        actionIntent = new Intent(context, IncompleteOrderActivity.class);
        break;
      case "R_ORDER_TRANSFER":
        actionIntent = new Intent(context, RelayOrderListActivity.class);
        break;
      case "R_ODOMETER_HISTORY":
        actionIntent = new Intent(context, OdometerHistoryActivity.class);
        break;
      case "R_CASH_DEPOSIT":
        actionIntent = new Intent(context, PaymentHistoryActivity.class);
        break;
      case "R_DM_DASHBOARD":
        actionIntent = new Intent(context, OrderDashboardActivity.class);
        break;
      case "R_ABOUT_US":
        actionIntent = new Intent(context, AboutUsActivity.class);
        break;
      case "R_SETTINGS":
        actionIntent = new Intent(context, SettingsActivity.class);
        break;
      case "R_NOTIFICATIONS":
        actionIntent = new Intent(context, NotificationHistoryActivity.class);
        break;
      case "R_HELP":
        actionIntent = new Intent(context, HelpActivity.class);
        break;
      case "R_INAPP_DIALOG":
        actionIntent = new Intent(context, PromoDialogActivity.class);
        break;
      case "R_CHECKIN":
        actionIntent = new Intent(context, SplashActivity.class);
        actionIntent.putExtra("notification_target", target);
        actionIntent.putExtra("FROM", target);
        break;
      default:
        return null;
    }

    return actionIntent;
  }

  /**
   * Picks an icon per target for a button that broadcasts to NotifyReceiver. The three home keys
   * have a content intent above but get no button here and return null. The dialog arguments are
   * used only for R_INAPP_DIALOG.
   */
  public static NotificationCompat.Action getTargetNotificationAction(
          Context context, String target, String actionTitle,
          boolean isGif, String dialogImageUrl, ArrayList<String> dialogTitles) {
    Intent actionIntent = new Intent();
    int drawableIcon = R.drawable.nav_about_us;

    switch (target) {

      case "R_NOTIFICATIONS":
        drawableIcon = R.drawable.nav_notification;
        break;

      case "R_ORDER_TRANSFER":
      case "R_INCOMPLETE_ORDER":
        drawableIcon = R.drawable.nav_relay;
        break;

      case "R_CHECKIN":
      case "R_BEAT_PLANNING":
      case "R_PUNCHED_ORDERS":
        drawableIcon = R.drawable.nav_punched_orders;
        break;

      case "R_ODOMETER_HISTORY":
        drawableIcon = R.drawable.nav_odometer;
        break;

      case "R_TRIP_SUMMARY":
        drawableIcon = R.drawable.nav_trip_summary;
        break;

      case "R_CASH_DEPOSIT":
        drawableIcon = R.drawable.nav_cash_deposit;
        break;

      case "R_DM_DASHBOARD":
        drawableIcon = R.drawable.nav_dashboard;
        break;

      case "R_SETTINGS":
        drawableIcon = R.drawable.ic_settings;
        break;

      case "R_HELP":
        drawableIcon = R.drawable.nav_help;
        break;

      case "R_INAPP_DIALOG":
        actionIntent.putExtra("IS_GIF",isGif);
        actionIntent.putExtra("DIALOG_IMAGE_URL",dialogImageUrl);
        actionIntent.putExtra("DIALOG_DATA",dialogTitles);
        break;

      case "R_ABOUT_US":
        // Uses the default About Us icon
        break;

      default:
        return null;
    }

    // Each call cancels the previous PendingIntent for this target and makes a new one, and the
    // button fires at most once.
    int flag = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT;
    actionIntent.setClass(context, NotifyReceiver.class);
    actionIntent.setAction(NotifyReceiver.class.getSimpleName());
    // hashCode can be any int, so the sum may wrap around. It is still the same for a given
    // target, so repeated calls reuse one request code.
    actionIntent.putExtra(NOTIFICATION_TAG, 1810360163 + target.hashCode());
    // 10 is the same type that every sendSingleActionNotification overload posts with. The id
    // under NOTIFICATION_TAG, however, is based on the target's hash, not the base plus 10.
    actionIntent.putExtra("notify_type", 10);
    actionIntent.putExtra("notification_target", target);
    PendingIntent pendingIntent =
        PendingIntent.getBroadcast(context, 1810360163 + target.hashCode(), actionIntent, flag);

    return new NotificationCompat.Action(drawableIcon, actionTitle, pendingIntent);
  }



  /**
   * Posts under the base plus the type, after first removing whatever is shown under that id. A
   * missing NotificationManager means nothing is posted, and any exception is reported to
   * Crashlytics and swallowed.
   */
  public static void notify(Context context, Notification notification, int notificationType) {
    try {
      cancel(context, notificationType);
      final NotificationManager notificationManager =
          (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      if (notificationManager != null) {
        notificationManager.notify(1810360163 + notificationType, notification);
      }
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().log(e.getMessage());
      FirebaseCrashlytics.getInstance().recordException(e);
    }
  }

  /**
   * Uses the same base-plus-type id as notify; for example, cancel(context, 8) removes the chat
   * notification.
   */
  public static void cancel(Context context, int notificationType) {
    try {
      LoggerUtility.i(TAG, TAG + " cancel notificationType " + notificationType);

      final NotificationManager notificationManager =
          (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      if (notificationManager != null) {
        notificationManager.cancel(1810360163 + notificationType);
      }
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
  }

  /**
   * Does nothing for a null context. Otherwise it removes every notification the app has posted,
   * tracking included.
   */
  public static void cancelAll(Context context) {
    if (context == null) return;
    try {
      LoggerUtility.i(TAG, TAG + " cancelAll");
      final NotificationManager notificationManager =
          (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      if (notificationManager != null) {
        notificationManager.cancelAll();
      }
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
  }

  public static void cancelAllTrackingNotification(Context context) {
    if (context == null) return;
    try {
      LoggerUtility.i(TAG, TAG + " cancelAllTrackingNotification ");
      final NotificationManager notificationManager =
          (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      if (notificationManager != null) {
        // Equals the base plus 9, the id that sendTrackingNotification posts under.
        notificationManager.cancel(1810360172);
      }
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
  }

  /**
   * action1 also serves as the notification type, so the id is the base plus action1, and a later
   * call with the same action1 replaces this one. If either type is unrecognized, its button is
   * simply left out.
   */
  public static void sendActionNotification(
      Context context, String ticker, Intent intent, int action1, int action2) {
    sendNotification(
        context,
        action1,
        "",
        (context.getString(R.string.app_name)) + " ",
        ticker,
        intent,
        1,
        getNotificationAction(context, action1),
        getNotificationAction(context, action2),
        false,
        false,
        false,
        false,
        false,
        false,
        null);
  }

  /**
   * Same as the overload above, but the caller supplies the title instead of the app name.
   */
  public static void sendActionNotification(
      Context context, String title, String ticker, Intent intent, int action1, int action2) {
    sendNotification(
        context,
        action1,
        "",
        title,
        ticker,
        intent,
        1,
        getNotificationAction(context, action1),
        getNotificationAction(context, action2),
        false,
        false,
        false,
        false,
        false,
        false,
        null);
  }

  /**
   * Posts under type 0 with an empty content intent. isRunningForeground fills the isOrders slot,
   * so true selects the orders channel and the bundled sound.
   */
  public static void sendNotification(Context context, String ticker, boolean isRunningForeground) {
    sendNotification(
        context,
        0,
        "",
        (context.getString(R.string.app_name)) + " ",
        ticker,
        new Intent(),
        1,
        null,
        null,
        false,
        false,
        false,
        false,
        isRunningForeground,
        false,
        null);
  }

  /**
   * Every single-action sender posts as type 10, so they replace one another. The same target key
   * chooses both the activity a tap opens and the button.
   */
  public static void sendSingleActionNotification(
          Context context, String notificationText, String target, String actionTitle) {

    sendNotification(
        context,
        10,
        "",
        context.getString(R.string.app_name) + " ",
        notificationText,
        getTargetNotificationIntent(context, target),
        1,
            getTargetNotificationAction(context, target, actionTitle, false,null, null),
        null,
        false,
        false,
        false,
        false,
        false,
        false,
        null);
  }

  /**
   * No action button is added. isGif fills the isOrders slot, so true selects the orders channel
   * and the bundled sound.
   */
  public static void sendSingleActionNotification(
          Context context, String notificationText, String target,
          boolean isGif){

    sendNotification(
            context,
            10,
            "",
            context.getString(R.string.app_name) + " ",
            notificationText,
            getTargetNotificationIntent(context, target),
            1,
            null,
            null,
            false,
            false,
            false,
            false,
            isGif,
            false,
            null);
  }

  /**
   * imageUrl becomes the big-picture attachment while dialogImageUrl goes into the dialog extras.
   * notifyTarget must be recognized, since the returned intent is used without a null check. The
   * image loads synchronously, so call this off the main thread.
   */
  public static void sendSingleActionNotification(
          Context context, String notificationText, String notifyTarget, String imageUrl,
          String actionText, boolean isGif, String dialogImageUrl, ArrayList<String> texts) {

    Intent actionIntent = getTargetNotificationIntent(context, notifyTarget);
    // The dialog extras are put on the content intent too, so tapping the notification body
    // carries the same data as the button.
    actionIntent.putExtra("DIALOG_IMAGE_URL",dialogImageUrl);
    actionIntent.putExtra("IS_GIF",isGif);
    actionIntent.putExtra("DIALOG_DATA",texts);

    // Passing true for isAttachementDownloaded makes sendNotification download imageUrl as a big
    // picture.
    sendNotification(
            context,
            10,
            "",
            context.getString(R.string.app_name) + " ",
            notificationText,
            actionIntent,
            1,
            getTargetNotificationAction(context, notifyTarget, actionText, isGif, dialogImageUrl,texts),
            null,
            false,
            false,
            false,
            false,
            false,
            true,
            imageUrl);
  }

  /**
   * Type 8 gives the "View Messages" button and the id base plus 8, so each new chat message
   * replaces the previous notification.
   */
  public static void sendChatNotification(
          Context context,
          String message,
          boolean showUnreadCount,
          int count) {
    // This must run before sendNotification, which reads the field when showUnreadCount is true.
    UNREAD_CHAT_COUNT = count;
    sendNotification(
        context,
        8,
        "",
        context.getString(R.string.app_name) + " ",
        message,
        new Intent(),
        1,
        getNotificationAction(context, 8),
        null,
        false,
        false,
        showUnreadCount,
        false,
        false,
        false,
        null);
  }

  /**
   * Type 9 on the tracking channel, with the default sound and no buttons;
   * cancelAllTrackingNotification removes it.
   */
  public static void sendTrackingNotification(Context context, String ticker) {
    sendNotification(
        context,
        9,
        "",
        (context.getString(R.string.app_name)) + " ",
        ticker,
        new Intent(),
        1,
        null,
        null,
        false,
        false,
        false,
        true,
        false,
        false,
        null);
  }

  /**
   * isOrder selects the orders channel and the bundled raw sound instead of the default
   * notification tone.
   */
  public static void sendNotification(
      Context context, int notificationType, String ticker, Intent intent, boolean isOrder) {
    sendNotification(
        context,
        notificationType,
        "",
        (context.getString(R.string.app_name)) + " ",
        ticker,
        intent,
        1,
        null,
        null,
        false,
        false,
        false,
        false,
        isOrder,
        false,
        null);
  }

  /**
   * When showNumber is true, the built Notification is returned without being posted, or null if
   * building fails. Otherwise it is posted through notify and null is returned. Each caller in
   * this class passes false for showNumber and isBigTextNotification.
   */
  public static Notification sendNotification(
      Context context,
      int notificationType,
      String tickerText,
      String contentTitle,
      String contentText,
      Intent intent,
      int notificationId,
      NotificationCompat.Action action1,
      NotificationCompat.Action action2,
      boolean isBigTextNotification,
      boolean showNumber,
      boolean showUnreadCount,
      boolean isTrackingNotification,
      boolean isOrders,
      boolean isAttachementDownloaded,
      String attachmentUrl) {

    int flag = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT;
    // Content intents are keyed by type, like the notification id, so each posted type keeps its
    // own extras.
    PendingIntent contentIntent =
        PendingIntent.getActivity(context, 1810360163 + notificationType, intent, flag);

    Uri alarmSound;
    try {
      if (isOrders) {
        // Points at the app's raw resource named "sound". If building this URI throws, the catch
        // below falls back to the default tone.
        alarmSound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/sound");
      } else {
        alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
      }
    } catch (Exception e) {
      LoggerUtility.PrintTrace(e);
      FirebaseCrashlytics.getInstance().log(e.getMessage());
      FirebaseCrashlytics.getInstance().recordException(e);
      alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }

    try {
      PowerManager powerManager = ((PowerManager) context.getSystemService(Context.POWER_SERVICE));
      if (powerManager != null) {
        // A new wake lock is made on each call, so isHeld is normally false. The 15000 ms timeout
        // releases it without an explicit release call.
        PowerManager.WakeLock mWakeLock =
            (powerManager).newWakeLock(
                PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.PARTIAL_WAKE_LOCK,
                "com.norvalia.fieldforce:LGCM");

        if (!mWakeLock.isHeld()) {
          mWakeLock.acquire(15000);
        }
      }
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().log(e.getMessage());
      LoggerUtility.PrintTrace(e);
      FirebaseCrashlytics.getInstance().recordException(e);
    }

    // Checks run in priority order. For example, with isTrackingNotification and isOrders both
    // true, the tracking channel wins, and the two auto-trip types reach their channel only when
    // neither flag is set.
    String channelId = "com.norvalia.primary";
    if (isTrackingNotification) {
      channelId = "com.norvalia.tracking";
    } else if (isOrders) {
      channelId = "com.norvalia.orders";
    } else if (notificationType == -2110691688
        || notificationType == -500411946) {
      // auto-trip notification types
      channelId = "com.norvalia.autotrip";
    }
    NotificationCompat.Builder notificationBuilder =
        new NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.notification_logo)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_STATUS)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    context.getResources(), R.mipmap.ic_launcher))
            .setTicker(tickerText)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setWhen(System.currentTimeMillis())
            .setOngoing(isBigTextNotification);

    if (!channelId.equalsIgnoreCase("com.norvalia.autotrip")) {
      // auto-trip channel notifications are posted without sound
      notificationBuilder.setSound(alarmSound);
    }

    // Without an attachment, the full text is shown expanded under the same title.
    if (!isAttachementDownloaded){
      NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
      style.bigText(contentText);
      style.setBigContentTitle(contentTitle);
      style.setSummaryText("© 2020 Northwind Labs");
      notificationBuilder.setStyle(style);
    } else{

      try {
        NotificationCompat.BigPictureStyle style =
            new NotificationCompat.BigPictureStyle();
        style.bigLargeIcon(
            BitmapFactory.decodeResource(
                context.getResources(), R.mipmap.ic_launcher));
        style.setBigContentTitle(contentTitle);
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load(attachmentUrl);
        // Blocks until Glide returns a bitmap at 1024x512, so the method must not run on the main
        // thread. If the load is interrupted or fails, no style at all is applied and the
        // notification is still posted.
        Bitmap bitmap = requestBuilder.submit(1024,512).get();
        style.bigPicture(bitmap);
        style.setSummaryText(contentText);
        notificationBuilder.setStyle(style);
      } catch (InterruptedException e) {
        e.printStackTrace();
      } catch (ExecutionException e) {
        e.printStackTrace();
      }
    }

    try {
      // Null actions are skipped, so an unrecognized action type just means one fewer button.
      if (action1 != null) {
        notificationBuilder.addAction(action1);
      }
      if (action2 != null) {
        notificationBuilder.addAction(action2);
      }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      notificationBuilder.setChannelId(channelId);
      }
    } catch (StackOverflowError | OutOfMemoryError | Exception e) {
      FirebaseCrashlytics.getInstance().log(e.getMessage());
      FirebaseCrashlytics.getInstance().recordException(e);
    }
    if (showNumber) {
      try {
        return notificationBuilder.build();
      } catch (StackOverflowError | OutOfMemoryError | Exception e) {
        return null;
      }
    } else {
      try {
        if (showUnreadCount) {
          notificationBuilder.setContentText(contentText);
          // Shows the count last stored by sendChatNotification, or 1 if that was never called.
          notificationBuilder.setNumber(UNREAD_CHAT_COUNT);
        }
        Notification notification = notificationBuilder.build();
        // Posting goes through notify, so this replaces any notification already shown for this
        // type.
        notify(context, notification, notificationType);
      } catch (StackOverflowError | OutOfMemoryError | Exception e) {
        FirebaseCrashlytics.getInstance().log(e.getMessage());
        FirebaseCrashlytics.getInstance().recordException(e);
      }
      return null;
    }
  }
}

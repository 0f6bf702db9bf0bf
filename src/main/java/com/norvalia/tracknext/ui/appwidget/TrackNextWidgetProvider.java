package com.norvalia.tracknext.ui.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesHelper;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.splash.SplashActivity;
import com.norvalia.tracknext.utils.CommonUtility;

/**
 * Home-screen widget with the agent's tracking state: marked present or off duty, and whether the
 * phone is offline. The dashboard, the location service and the connectivity receiver redraw it
 * when that state changes; a tap opens the app.
 */
public class TrackNextWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        onUpdate(context, appWidgetManager, appWidgetIds, false, null);
    }

    /**
     * Redraws every given widget. Without a UserRepository the login state is taken from the
     * attendance flag alone, which logout clears.
     */
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, boolean toForce, UserRepository userRepository) {
        if (appWidgetIds == null || appWidgetIds.length == 0) {
            return;
        }
        PreferencesManager preferencesManager = new PreferencesHelper(context,
                context.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE));
        boolean isLoggedIn = userRepository == null || userRepository.isUserLoggedIn();
        boolean isPresent = isLoggedIn && preferencesManager.readBoolean("IS_PRESENT");
        String status = context.getString(isPresent ? R.string.marked_present : R.string.label_off_duty);
        if (!CommonUtility.getConnectivityStatus(context)) {
            status = status + " · " + context.getString(R.string.offline);
        }

        Intent launchIntent = new Intent(context, SplashActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_tracknext);
            views.setTextViewText(R.id.tv_title, context.getString(R.string.app_name));
            views.setTextViewText(R.id.tv_message, status);
            views.setOnClickPendingIntent(R.id.parentLayout, pendingIntent);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}

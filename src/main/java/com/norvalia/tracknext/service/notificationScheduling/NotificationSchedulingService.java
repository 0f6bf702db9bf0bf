/*
 * Handles notification requests on the IntentService worker thread. The integer NOTIFY extra picks
 * one of four reminders, and each is posted only when the current local time, day of the month or
 * user state matches its rule. Dependencies are looked up from a Hilt entry point in onCreate,
 * which runs before any onHandleIntent, because the class itself is not injected. The texts for
 * reminders 5, 6 and 7 come from CommonUtility.getLabel, called with a label key and a string
 * resource.
 */
package com.norvalia.tracknext.service.notificationScheduling;

import android.app.IntentService;
import android.content.Intent;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.NotificationUtil;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.components.ApplicationComponent;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class NotificationSchedulingService extends IntentService {
    private PreferencesManager preferencesManager;
    private UserRepository userRepository;
    private LabelsRepository labelsRepository;

    public NotificationSchedulingService() {
        super("NotificationSchedulingService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Looks up the entry point from the application component, so the application must be set
        // up for Hilt before this service is created.
        NotificationSchedulingServicePoint serviceEntryPoint =
                EntryPointAccessors.fromApplication(getApplicationContext(),NotificationSchedulingServicePoint.class);

        preferencesManager = serviceEntryPoint.preferencesManager();
        userRepository = serviceEntryPoint.userRepository();
        labelsRepository = serviceEntryPoint.labelsRepository();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if(intent != null) {
            // An intent without NOTIFY does nothing, and a NOTIFY value outside 4 to 7 matches no
            // case, so no notification is posted.
            if(intent.hasExtra("NOTIFY")) {
                Calendar cal= GregorianCalendar.getInstance();
                cal.setTimeInMillis(System.currentTimeMillis());

                int date = cal.get(Calendar.DAY_OF_MONTH);
                int hour = cal.get(Calendar.HOUR_OF_DAY);
                int min = cal.get(Calendar.MINUTE);

                switch (intent.getIntExtra("NOTIFY", 0)) {
                    // morning reminder around 9 o'clock
                    case 4:
                        // Fires only from 08:45 to 09:15 inclusive; for example, 08:50 and 09:15
                        // qualify but 09:16 does not.
                        if ((hour == 8 && min >= 45) || (hour == 9 && min <= 15))
                            NotificationUtil.sendActionNotification(this, "All set for today’s work? Log-in and get started now.", new Intent(), 4, -4);
                        break;

                    // reminder for a logged-in user who is not yet present
                    case 5:
                        // Only hours 10 to 23 qualify, so 09:59 does not. The checks
                        // short-circuit, so the repositories are consulted only inside that
                        // window.
                        if ((hour > 9) && (hour <= 23) && userRepository.isUserLoggedIn() && !preferencesManager.readBoolean("IS_PRESENT"))
                            NotificationUtil.sendActionNotification(this,
                                    CommonUtility.getLabel("Hello", getString(R.string.Hello), labelsRepository) + " " + preferencesManager.readString
                                            ("DELIVERY_MEDIUM_NAME") + "! " +
                                            CommonUtility.getLabel("All_set_for_work", getString(R.string.All_set_for_work), labelsRepository),
                                    new Intent(), 5, -5);
                        break;

                    case 6:
                        // Fires only on the first day of the month, at whatever hour the intent
                        // arrives.
                        if(date == 1)
                            NotificationUtil.sendActionNotification(this,
                                    CommonUtility.getLabel("notify_rate",getResources().getString(R.string.notify_rate), labelsRepository), new Intent(),  6,
                                    7);
                        break;

                    case 7:
                        if(date == 1)
                            NotificationUtil.sendActionNotification(this,
                                    CommonUtility.getLabel("notify_feedback",getResources().getString(R.string.notify_feedback), labelsRepository), new Intent(),  7,
                                    -7);
                        break;
                }
            }
        }
    }

    /**
     * Exposes the three dependencies from the application component so that onCreate can look them
     * up by hand.
     */
    @EntryPoint
    @InstallIn(ApplicationComponent.class)
    public interface NotificationSchedulingServicePoint {
        PreferencesManager preferencesManager();
        UserRepository userRepository();
        LabelsRepository labelsRepository();
    }
}

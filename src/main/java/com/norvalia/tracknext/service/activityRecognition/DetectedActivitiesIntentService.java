package com.norvalia.tracknext.service.activityRecognition;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

/**
 * Receives detected-activity updates. Movement of a logged-in agent means tracking must run, so
 * each update makes sure the location service is running.
 */
public class DetectedActivitiesIntentService extends IntentService {
    private static final String TAG = DetectedActivitiesIntentService.class.getSimpleName();

    public DetectedActivitiesIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        try {
            // Not Hilt-injected: the repository comes from the application-level entry point.
            UserRepository userRepository = EntryPointAccessors.fromApplication(getApplicationContext(),
                    DetectedActivitiesIntentServiceEntryPoint.class).userRepository();
            if (userRepository.isUserLoggedIn()) {
                CommonUtility.startServiceWithoutMode(getApplicationContext(), TAG);
            }
        } catch (Exception e) {
            LoggerUtility.e(TAG, e.getMessage());
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface DetectedActivitiesIntentServiceEntryPoint {
        UserRepository userRepository();
    }
}
